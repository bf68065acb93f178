#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack each AAR that dependency:copy-dependencies left in
# target/aars into target/aar/<name> (its res/ and R.txt serve aapt) and its classes into
# target/classes, the compile and test class path.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/aar target/classes
find target/aars -name '*.aar' | sort | while read -r aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar/$name
  [ -f "$dir/.done" ] && [ -f "target/classes/.aar-$name" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  touch "$dir/.done" "target/classes/.aar-$name"
done
