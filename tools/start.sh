#!/usr/bin/env bash
# The start command: the launcher Activity under Robolectric, each screen it reaches saved as a PNG in
# target/screens and its texts printed.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test -Dtest=AppStart
