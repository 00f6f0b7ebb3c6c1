#!/usr/bin/env bash
# The SDK's example: the upload server replacement on 127.0.0.1 and the risk SDK under Robolectric, called as a
# host app calls it; prints the black box handed back and what the collectors sent.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test -Dtest=SdkExample
