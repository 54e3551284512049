#!/bin/sh
set -e
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
B=build
rm -rf $B
mkdir -p $B/c/com/android/tools
J=lib/*
for a in lib/*.aar; do
  d=$B/$(basename $a .aar)
  unzip -q $a -d $d
  J=$J:$d/classes.jar
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R $d.zip"
done
aapt2 compile --dir $C/res -o $B/cap.zip
aapt2 link -o $B/app.apk -I lib/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --java $B/g --custom-package com.getcapacitor.android --extra-packages ${P#:} \
  -A src/main/assets -A $C/assets $R -R $B/cap.zip
javac -d $B/c -cp "$J" $(find src $C/java $B/g -name '*.java')
echo android_resource_apk=$PWD/$B/app.apk > $B/c/com/android/tools/test_config.properties
java -cp "$B/c:src/test/resources:$J" org.junit.runner.JUnitCore com.eldara.pro.MainActivityTest
