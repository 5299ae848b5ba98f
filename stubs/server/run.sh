#!/usr/bin/env bash
# Starts the stand-in server (StubServer.java beside this file) on 127.0.0.1; it needs only Gson.
# usage: bash stubs/server/run.sh [DATA.json] [PORT]   (defaults: the sample data, 8080)
set -euo pipefail
root=$(cd "$(dirname "${BASH_SOURCE[0]}")/../.." && pwd)
cd "$root"
mvn -B -q dependency:build-classpath -DincludeArtifactIds=gson -Dmdep.outputFile=target/gson.classpath
exec java -cp "$(cat target/gson.classpath)" stubs/server/stubserver/StubServer.java \
    "${1:-stubs/server/sample-data.json}" "${2:-8080}"
