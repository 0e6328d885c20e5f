# Puts the classes of every AAR given on the class path and builds R and the resource apk with aapt.
set -e
t=target/aar; rm -rf $t target/r; mkdir -p $t target/classes target/r
res=""; pkgs=""
for a in "$@"; do
  d=$t/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d target/classes; fi
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"; fi
done
sed -i 's/<id name=/<item type="id" name=/' $t/lifecycle-runtime-*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk --extra-packages ${pkgs#:}
javac -nowarn -d target/classes $(find target/r -name R.java)
