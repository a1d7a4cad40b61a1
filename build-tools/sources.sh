#!/usr/bin/env bash
# Runs inside the Maven build (generate-sources): copies src/main/java and stubs/ into one
# source root.
set -euo pipefail
basedir=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$basedir/src/main/java/." "$out/"
if [[ -d $basedir/stubs ]]; then cp -r "$basedir/stubs/." "$out/"; fi
