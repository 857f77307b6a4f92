#!/usr/bin/env bash
# Makes AARs usable by a plain Maven build and links Android resources with aapt (v1).
# Usage: android-prep.sh <basedir> <build dir>
# Run by the pom in generate-sources, after maven-dependency-plugin copied every AAR to <build dir>/aars/.
set -euo pipefail
B=$1 T=$2
FW=/usr/share/android-framework-res/framework-res.apk
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res=() pkgs=()
[ -d "$B/src/main/res" ] && res+=(-S "$B/src/main/res")   # first -S wins: app res before library res
for aar in "$T"/aars/*.aar; do
  a=${aar%.aar}
  rm -rf "$a" && unzip -qo "$aar" -d "$a"
  # 1. AAR classes (classes.jar + libs/*.jar) onto the class path, via target/classes
  for j in "$a"/classes.jar "$a"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"   # keep META-INF/*.kotlin_module: kotlinc needs them
  done
  # 2. aapt v1 cannot read three things aapt2-era AARs contain: <id name=".."/>, a format on an
  #    android: attr in a declare-styleable, and "@id/x" before the "@+id/x" that defines x
  if [ -d "$a/res" ]; then
    find "$a/res" -path '*/values*/*.xml' -exec perl -pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g; s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g; s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;' {} +
    find "$a/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
  fi
  # 3. AAR resources, and the package of each library that has an R class
  if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then res+=(-S "$a/res"); fi
  if [ -s "$a/R.txt" ]; then pkgs+=("$(pkg_of "$a/AndroidManifest.xml")"); fi
done

# 4. merge the libraries' manifest components into the app's; link app res + all AAR res against the API 29
#    framework; R.java for the app and each library package
python3 "$B/tools/merge-manifests.py" "$B/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml" "$T"/aars/*/AndroidManifest.xml
assets=()
[ -d "$B/src/main/assets" ] && assets+=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$T/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$FW" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
"${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)

# 5. tell Robolectric (binary resources mode) where the linked resources and manifest are
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(pkg_of "$B/src/main/AndroidManifest.xml")
PROPS
