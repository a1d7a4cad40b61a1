#!/usr/bin/env bash
# Runs inside the Maven build (generate-sources): copies src/main/java and stubs/ into one
# source root, leaving out the first-commit files on the pom's out.of.build list.
set -euo pipefail
basedir=$1; out=$2; shift 2
rm -rf "$out"; mkdir -p "$out"
cp -r "$basedir/src/main/java/." "$out/"
if [[ -d $basedir/stubs ]]; then cp -r "$basedir/stubs/." "$out/"; fi
for path in $*; do
  case $path in (src/main/java/*) rm -f "$out/${path#src/main/java/}";; esac
done
