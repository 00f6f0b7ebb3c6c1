#!/usr/bin/env bash
# The start command: the backend replacement on 127.0.0.1 and the launcher Activity under Robolectric; each
# screen it reaches is saved as a PNG in target/screens and its texts printed. --agree taps "同意" on the
# privacy dialog of a first start.
set -euo pipefail
cd "$(dirname "$0")/.."
agree=false
[ "${1:-}" = "--agree" ] && agree=true
mvn -q test -Dtest=AppStart -Dstart.agree=$agree
