#!/bin/bash
# Called from Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied
# the AARs to target/aar-files/{main,test}. It
#  1. unpacks each AAR into target/aars/{main,test}/<group.artifact-version>/
#  2. extracts each AAR's classes.jar and libs/*.jar into target/classes (main) or
#     target/test-classes (test), so javac, kotlinc and surefire see them
#  3. runs aapt once over the app's res and the stand-ins' res (stubs/res): R.java for the manifest package, for APP_EXTRA_PACKAGES and for each
#     AAR package that has resources, into target/generated-sources/r, and the resource
#     APK target/resources.ap_ that Robolectric's binary resource mode loads
#  4. writes R2.java (ButterKnife) beside R.java for each of R2_PACKAGES
# usage: gen-res.sh BASEDIR BUILD_DIR APP_EXTRA_PACKAGES R2_PACKAGES   (lists: colon-separated)
set -euo pipefail
BASEDIR=$1; BUILD=$2; EXTRA=${3:-}; R2PKGS=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "gen-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "gen-res.sh: unzip not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "gen-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

unpack() { # $1 = main|test, $2 = class output dir
  local kind=$1 out=$2 f name dir
  mkdir -p "$BUILD/aars/$kind" "$out"
  for f in "$BUILD/aar-files/$kind"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); dir=$BUILD/aars/$kind/$name
    if [ ! -f "$dir/.unpacked" ] || [ "$f" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$f" -d "$dir"
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$j" ] || continue
        # exit 11: nothing left after the exclusions (e.g. support-v4's empty classes.jar)
        unzip -q -o "$j" -d "$out" -x 'META-INF/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
      done
      touch "$dir/.unpacked"
    fi
  done
}
unpack main "$BUILD/classes"
unpack test "$BUILD/test-classes"

GEN=$BUILD/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
args=(package -f -m --auto-add-overlay
      -M "$BASEDIR/src/main/AndroidManifest.xml"
      -I "$FRAMEWORK"
      -J "$GEN"
      -F "$BUILD/resources.ap_"
      -S "$BASEDIR/src/main/res"
      -S "$BASEDIR/stubs/res")
[ -d "$BASEDIR/src/main/assets" ] && args+=(-A "$BASEDIR/src/main/assets")
pkgs=()
[ -n "$EXTRA" ] && pkgs+=("$EXTRA")
for aar in $(ls -d "$BUILD"/aars/main/*/ 2>/dev/null | sort); do
  aar=${aar%/}
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  # a library needs its own R class only if it has resources (non-empty R.txt)
  if [ -s "$aar/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
[ -n "$extra" ] && args+=(--extra-packages "$extra")
"$AAPT" "${args[@]}"
# aapt's R.java is ~85% javadoc; drop it (javac and kotlinc parse every copy)
find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e 's#/\*.*?\*/##gs; s/\n\s*\n/\n/g' 

# ButterKnife's R2: same ids as R, all final (aapt's R fields already are)
IFS=: read -ra r2 <<< "$R2PKGS"
for p in "${r2[@]}"; do
  [ -z "$p" ] && continue
  d=$GEN/${p//.//}
  sed -e 's/^public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
