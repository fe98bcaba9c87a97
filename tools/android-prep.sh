#!/usr/bin/env bash
# Unpacks the AARs Maven resolved and runs Debian's aapt (v1) on app + library resources.
# Inputs (env, set by exec-maven-plugin): BASEDIR TARGET AAPT FRAMEWORK_APK APP_PACKAGE
# Reads  : $TARGET/android/aars-main.txt, aars-test.txt  (':'-separated .aar paths, Maven's resolution order)
# Writes : $TARGET/classes/**            classes.jar (+ libs/*.jar) of every main-scope AAR
#          $TARGET/test-classes/**       same for test-only AARs (androidx.test:monitor, core, ...)
#          $TARGET/android/aar/<name>/   res/, AndroidManifest.xml, R.txt of each AAR
#          $TARGET/generated-sources/aapt/**/R.java   app R + one R per library package
#          $TARGET/android/resources.ap_             binary resources (resources.arsc + compiled xml)
#          $TARGET/test-classes/com/android/tools/test_config.properties  (Robolectric binary mode)
#          $TARGET/selected-sources/**       links to src/main/java's files, less those EXCLUDES_LIST names
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${AAPT:=aapt}" "${FRAMEWORK_APK:=/usr/share/android-framework-res/framework-res.apk}" "${APP_PACKAGE:?}"
MANIFEST="${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}"
APP_RES="${APP_RES:-$BASEDIR/src/main/res}"
APP_ASSETS="${APP_ASSETS:-$BASEDIR/src/main/assets}"
AND="$TARGET/android"
GEN="$TARGET/generated-sources/aapt"
mkdir -p "$AND/aar" "$TARGET/classes" "$TARGET/test-classes" "$GEN"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_APK" ] || { echo "missing $FRAMEWORK_APK: apt-get install android-framework-res" >&2; exit 1; }

# The build compiles the whole of src/main/java except the files EXCLUDES_LIST names (one file a line,
# relative to src/main/java; '#' starts a comment): the first-commit files that can't be made to compile (README).
SEL="$TARGET/selected-sources"
rm -rf "$SEL"; mkdir -p "$SEL"
cp -as "$BASEDIR/src/main/java/." "$SEL/"
if [ -n "${EXCLUDES_LIST:-}" ] && [ -f "$EXCLUDES_LIST" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$EXCLUDES_LIST" | sed '/^$/d' |
    while read -r f; do [ -e "$SEL/$f" ] || { echo "build-excludes.txt: no $f" >&2; exit 1; }; rm -f "$SEL/$f"; done
fi

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split "$AND/aars-main.txt")
mapfile -t ALL  < <(split "$AND/aars-test.txt")
TESTONLY=()
for a in "${ALL[@]}"; do
  printf '%s\n' "${MAIN[@]}" | grep -qxF "$a" || TESTONLY+=("$a")
done

# short unique name of an AAR from its local-repository path .../<group>/<artifactId>/<version>/x.aar
# -> <last group segment>_<artifactId>@<version>, e.g. core_core-ktx@1.6.0, test_core@1.6.1
aar_name() { local v a g; v=$(dirname "$1"); a=$(dirname "$v"); g=$(dirname "$a");
  echo "$(basename "$g")_$(basename "$a")@$(basename "$v")"; }

# AAR resources are written for aapt2; rewrite the few aapt2-only forms aapt v1 rejects:
#  <id name="x"/>                         -> <item type="id" name="x"/>
#  <attr format="f" name="android:x"/>    -> <attr name="android:x"/>   (no format on framework attrs)
#  "@id/x" in layouts/xml                 -> "@+id/x"   (aapt v1 rejects forward references to ids)
fix_res() {
  [ -d "$1" ] || return 0
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
}

unpack() {  # $1 = aar file, $2 = classes output dir
  local aar="$1" out="$2" name dir
  name=$(aar_name "$aar"); dir="$AND/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
    fix_res "$dir/res"
    touch "$dir/.done"
  fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class'
  done
  return 0
}

RES_ARGS=(-S "$APP_RES")
PKGS=()
for a in "${MAIN[@]}"; do
  unpack "$a" "$TARGET/classes"
  dir="$AND/aar/$(aar_name "$a")"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  # a library needs its own R class when it declares (or uses) any resource
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then [ -n "$pkg" ] && PKGS+=("$pkg"); fi
done
for a in "${TESTONLY[@]}"; do unpack "$a" "$TARGET/test-classes"; done

rm -rf "$GEN"; mkdir -p "$GEN"
ASSET_ARGS=(); [ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_APK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --custom-package "$APP_PACKAGE" \
  -J "$GEN" \
  -F "$AND/resources.ap_"
set +x

# aapt v1 --extra-packages would write a full copy of R (with javadoc) per library: ~2 MB each, 96 MB
# for this set. Instead: make the app's R nested classes non-final and give every library package an
# R whose nested classes extend them. Library bytecode does getstatic androidx/appcompat/R$attr.x, and
# the JVM resolves static fields through superclasses; javac and kotlinc accept it too.
APP_R="$GEN/${APP_PACKAGE//.//}/R.java"
sed -i -E 's/public static final class ([A-Za-z_]+)/public static class \1/' "$APP_R"
TYPES=$(sed -n -E 's/^    public static class ([A-Za-z_]+) \{.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | grep -vxF "$APP_PACKAGE" | sort -u); do
  d="$GEN/${pkg//.//}"; mkdir -p "$d"
  { echo "package $pkg;"; echo "public final class R {"; echo "  private R() {}"
    for ty in $TYPES; do echo "  public static class $ty extends $APP_PACKAGE.R.$ty {}"; done
    echo "}"; } > "$d/R.java"
done

# Robolectric reads this from the test class path (same keys AGP writes for unit tests)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AND/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-prep: ${#MAIN[@]} main AARs, ${#TESTONLY[@]} test-only AARs, R for $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) packages"
