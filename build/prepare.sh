#!/usr/bin/env bash
# Unpacks the served AARs (classes into the build, resources for aapt), then builds R and the
# resource package with Debian's aapt. Run by Maven in generate-sources.
set -euo pipefail
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar/x
res=() pkgs=()
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/x/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    out=$T/classes; case $n in monitor-*) out=$T/test-classes ;; esac
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out" -x 'META-INF/*' || [ $? = 11 ]; fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]:-}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" ${extra:+--extra-packages $extra} -A src/main/assets -I $FW -F $T/app.ap_
