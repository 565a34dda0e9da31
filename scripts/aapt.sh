#!/usr/bin/env bash
# scripts/aapt.sh — called by Maven (exec-maven-plugin, phase generate-sources) from the project root.
# Input : target/aar-main.txt, target/aar-test.txt  (AAR paths in class-path order,
#         written by maven-dependency-plugin:build-classpath in phase initialize)
# Output: target/generated-sources/r/**/R.java (app + one per library package) and R2.java,
#         target/resources.ap_  (binary resources for Robolectric),
#         the AARs' classes.jar (and libs/*.jar) unpacked into target/classes (main AARs)
#         and target/test-classes (AARs only the tests use, e.g. androidx.test:monitor).
set -euo pipefail
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# unpack AAR list $1 into dir $2 (NN-name, NN = class-path order), classes into $3
unpack() {
  local list=$1 dir=$2 classes=$3 skip=${4:-} i=0 aar name aars=()
  rm -rf "$dir"; mkdir -p "$dir" "$classes"
  IFS=: read -r -a aars < "$list" || true     # one line, ':'-separated, no newline at its end
  for aar in "${aars[@]}"; do
    if [ -n "$skip" ] && grep -qF "$aar" "$skip"; then continue; fi   # a main AAR
    i=$((i + 1)); name=$(printf '%02d-%s' "$i" "$(basename "$aar" .aar)")
    unzip -qo "$aar" -d "$dir/$name"
    for jar in "$dir/$name"/classes.jar "$dir/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
  done
}
unpack $T/aar-main.txt $T/aar $T/classes
unpack $T/aar-test.txt $T/aar-test $T/test-classes $T/aar-main.txt

# aapt: app res first (first -S wins), then each library's res in class-path order
args=(-S src/main/res); pkgs=()
if [ -d src/main/assets ]; then args+=(-A src/main/assets); fi
for d in $T/aar/*; do
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then args+=(-S "$d/res"); fi
  if [ -n "$(ls -A "$d/assets" 2>/dev/null)" ]; then args+=(-A "$d/assets"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${args[@]}" \
  --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
echo "aapt.sh: ${#pkgs[@]} AARs, $(( ${#args[@]} / 2 )) res/asset dirs -> $T/resources.ap_ and R for $extra"

# R2 (ButterKnife library-style constants): a copy of the app's R named R2
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
r=$T/generated-sources/r/${app_pkg//.//}
sed 's/^public final class R {/public final class R2 {/' "$r/R.java" > "$r/R2.java"
