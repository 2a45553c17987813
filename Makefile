R = src/main/java/com/wellario/ultra/R.java
ids = awk '/ class /{c=$$5} /final int/{a=1} a{s=s $$0} a&&/;/{gsub(/[ \t]/,"",s);print c,s;a=s=""}' $(1) | sort

all:
	mkdir -p target/classes
	javac -d target/classes $(R)
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/ultra.ap_ -J target

# every constant of R.java must equal the one that aapt gives the resources
test: all
	$(call ids,$(R)) > target/R.ids
	$(call ids,target/R.java) > target/aapt.ids
	diff target/R.ids target/aapt.ids

.PHONY: all test
