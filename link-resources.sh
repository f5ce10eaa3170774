#!/usr/bin/env bash
# Links the app's resources with its AARs' (Debian's aapt v1) into target/res.apk for Robolectric,
# writes the AARs' R classes to target/gen and unpacks their classes into target/classes.
set -e
cd "$(dirname "$0")/target"
res=() pkgs=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
mkdir -p gen
IFS=:
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F res.apk -J gen --extra-packages "${pkgs[*]}"
# The app's own R is the one in src/main/java
rm gen/com/valravo/vip/R.java
