// Runs aapt (v1, Debian) over the app's res plus every AAR res dir collected by aar-deps.groovy:
//  - target/resources.ap_ (binary resource apk for Robolectric)
//  - target/generated-sources/r: R.java for the app package and for every library package (--extra-packages)
//  - test_config.properties for Robolectric's binary-resources mode
def props = project.properties
def base = project.basedir
def androidSrc = new File(props['android.src'])
def target = new File(project.build.directory)
def aarDirs = (props['aar.dirs'] ?: '../android-deps/target/aar,../android-test-deps/target/aar').split(',').collect { new File(base, it.trim()) }
def manifest = new File(androidSrc, 'AndroidManifest.xml')
// app res first (highest priority), then any extra dirs (e.g. generated public.xml/placeholders), then AARs
def resDirs = ([new File(androidSrc, 'res')] + (props['aapt.extra.res'] ?: '').split(',').findAll { it.trim() }.collect { new File(base, it.trim()) }).findAll { it.exists() }
def pkgs = new LinkedHashSet<String>()
def seen = [] as Set
aarDirs.findAll { new File(it, 'libs.txt').exists() }.each { d ->
  new File(d, 'libs.txt').eachLine { line ->
    def (dir, pkg, hasRes) = line.split('\\|', -1) as List
    if (!seen.add(dir)) return
    def rtxt = new File(d, "${dir}/R.txt")
    if (hasRes == 'true') resDirs << new File(d, "${dir}/res")
    if (pkg && rtxt.exists() && rtxt.length() > 0) pkgs << pkg
  }
}
// assets: app's src/main/assets first, then every AAR's assets/ (first wins), merged into one -A dir
def assetsDir = new File(target, 'merged-assets'); assetsDir.deleteDir(); assetsDir.mkdirs()
def assetSources = [new File(androidSrc, 'assets')]
aarDirs.findAll { new File(it, 'libs.txt').exists() }.each { d -> new File(d, 'libs.txt').eachLine { line -> assetSources << new File(d, line.split('\\|')[0] + '/assets') } }
assetSources.findAll { it.directory }.each { src ->
  src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def out = new File(assetsDir, src.toPath().relativize(f.toPath()).toString())
    if (!out.exists()) { out.parentFile.mkdirs(); out.bytes = f.bytes }
  }
}
def rDir = new File(target, 'generated-sources/r'); rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', props['aapt.framework'], '-J', rDir.path, '-F', apk.path,
           '--min-sdk-version', '24', '--target-sdk-version', '35', '-A', assetsDir.path,
           '-0', 'tflite']  // stored, as the Android Gradle plugin keeps .tflite: TFLite maps the model with openFd
resDirs.each { cmd += ['-S', it.path] }
(props['aapt.extra.packages'] ?: '').split(':').findAll { it }.each { pkgs << it }
if (pkgs) cmd += ['--extra-packages', pkgs.join(':')]
def t0 = System.currentTimeMillis()
def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def out = p.inputStream.text
def rc = p.waitFor()
new File(target, 'aapt.log').text = cmd.join(' ') + '\n' + out
if (rc != 0) throw new RuntimeException("aapt failed (${rc}), see target/aapt.log:\n" + out.readLines().take(30).join('\n'))
log.info("aapt: ${resDirs.size()} res dirs, ${pkgs.size()} extra R packages, ${System.currentTimeMillis() - t0} ms")
// packages that ship a checked-in R.java (fixed ids, pinned with public.xml) keep theirs: drop aapt's copy
def srcRoots = project.compileSourceRoots.collect { new File(it) } + [new File(androidSrc, 'java')]
rDir.eachFileRecurse { f ->
  if (f.name != 'R.java') return
  def rel = rDir.toPath().relativize(f.toPath()).toString()
  if (srcRoots.any { new File(it, rel).exists() }) { log.info("aapt: keeping checked-in ${rel}"); f.delete() }
}
project.addCompileSourceRoot(rDir.path)
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${props['android.package']}
android_merged_assets=${assetsDir.absolutePath}
"""
