#!/bin/bash
# Compile the app's resources with every aar's resources using Debian's aapt into
# target/robolectric/resources.ap_, and generate R.java for the app package, for every project
# package whose code uses R, and for every aar package.
# usage: build-res.sh TOP TARGET AARS_DIR
set -euo pipefail
TOP=$1; T=$2; AARS=$3; B=$(dirname "$0")
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/lib-res" "$T/generated-sources/r"
mkdir -p "$T/lib-res" "$T/robolectric" "$T/generated-sources/r"
aapt dump resources "$FW" | grep -oE ' android:attr/[A-Za-z_]+' | sed 's# android:attr/##' | sort -u > "$T/fw-attrs.txt"
python3 "$B/prep_lib_res.py" "$AARS" "$T/lib-res" "$T/fw-attrs.txt" > "$T/lib-res/libs.tsv"
S_ARGS=()
while IFS=$'\t' read -r pkg dir; do S_ARGS+=(-S "$dir"); done < "$T/lib-res/libs.tsv"
[ -d "$TOP/stubs/res" ] && S_ARGS=(-S "$TOP/stubs/res" "${S_ARGS[@]}")
AAR_PKGS=$(for d in "$AARS"/*/; do
  [ -s "$d/R.txt" ] && grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2
done | sort -u)
SRC_DIRS=("$TOP/src/main/java"); [ -d "$TOP/stubs" ] && SRC_DIRS+=("$TOP/stubs")
# R_EXTRA_SRC: more source folders whose R packages are wanted (for trying pending files)
SRC_DIRS+=(${R_EXTRA_SRC:-})
PRJ_PKGS=$(python3 "$B/r_packages.py" "${SRC_DIRS[@]}")
PKGS=$(printf '%s\n%s\n' "$AAR_PKGS" "$PRJ_PKGS" | grep -vx 'com.dornebex.mark' | grep . | sort -u | paste -sd: -)
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$TOP/src/main/AndroidManifest.xml" \
  -S "$TOP/src/main/res" "${S_ARGS[@]}" \
  -A "$TOP/src/main/assets" \
  -I "$FW" \
  -F "$T/robolectric/resources.ap_" \
  -J "$T/generated-sources/r" -m \
  --extra-packages "$PKGS"
python3 "$B/slim_r.py" "$T/generated-sources/r" com.dornebex.mark
