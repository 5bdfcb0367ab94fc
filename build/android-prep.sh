#!/usr/bin/env bash
# Unpacks the AARs' classes into the class path and links the resources with aapt2 (Debian package aapt).
# Args: project dir, build dir, android.jar that aapt2 links against, assembled app sources.
set -euo pipefail
base=$1; out=$2; androidJar=$3; src=$4
aar=$out/aar; gen=$out/generated-sources/r; work=$out/android
rm -rf "$work" "$gen" "$out/aar-classes"
mkdir -p "$out/classes" "$out/test-classes" "$out/aar-classes" "$gen" "$work/flat" "$work/x"
touch "$work/stamp"
explode() { # $1 = .aar, $2 = where its classes go
  local x="$work/x/$(basename "$1" .aar)"
  mkdir -p "$x"; (cd "$x" && jar xf "$1")
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$2" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF); fi
  done
}
pkgs=(); overlays=()
for f in "$aar"/main/*.aar; do
  explode "$f" "$out/aar-classes"
  n=$(basename "$f" .aar); x="$work/x/$n"
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    python3 "$base/build/aar-res-fix.py" "$x/res"
    aapt2 compile --dir "$x/res" -o "$work/flat/$n.zip"
    overlays+=(-R "$work/flat/$n.zip")
  fi
  p=$(tr '\n' ' ' < "$x/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && pkgs+=("$p")
done
# The AARs' classes stay beside the app's (target/aar-classes): the compilers see them in target/classes until the
# tests are compiled, then build/split-classes.sh takes them out again, so that the app's class scan (ClassUtils on a
# JVM) lists the app's own classes, as a dex listing would, and not the libraries' tens of thousands.
(cd "$out/aar-classes" && find . -type f) > "$work/aar-files.txt"
cp -a "$out/aar-classes/." "$out/classes/"
for f in "$aar"/test/*.aar; do
  [ -f "$aar/main/$(basename "$f")" ] || explode "$f" "$out/test-classes"
done
# The ids the app was built with (the given R.java files) stay, and each own package that uses an R gets one.
python3 "$base/build/r-ids.py" "$base/src/main/java" "$src" "$work/stable-ids.txt" "$work/own-packages.txt"
while read -r p; do pkgs+=("$p"); done < "$work/own-packages.txt"
aapt2 compile --dir "$base/src/main/res" -o "$work/flat/_app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -o "$work/resources.ap_" -I "$androidJar" --manifest "$base/src/main/AndroidManifest.xml" \
  "${overlays[@]}" -R "$work/flat/_app.zip" --auto-add-overlay --stable-ids "$work/stable-ids.txt" "${assets[@]}" \
  --java "$gen" ${extra:+--extra-packages "$extra"}
python3 "$base/build/r-overflow.py" "$gen" "$work/own-packages.txt" com.zennotec.aphone
