#!/usr/bin/env bash
# After the test classes are compiled: take the AARs' classes (unchanged copies of target/aar-classes) out of
# target/classes; surefire finds them in target/aar-classes. See build/android-prep.sh.
set -euo pipefail
out=$1
cd "$out/classes"
while read -r f; do
  if [ -f "$f" ] && [ ! "$f" -nt "$out/android/stamp" ]; then rm -f "$f"; fi
done < "$out/android/aar-files.txt"
find . -type d -empty -delete
