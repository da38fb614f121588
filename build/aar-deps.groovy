// Collects the transitive graph of the roots listed in property aar.roots (g:a:v, comma separated),
// resolving each node as .aar or .jar according to its POM packaging (Gradle-made POMs omit <type>aar</type>,
// so plain Maven resolution fails on them). Unpacks all classes into ${project.build.outputDirectory}
// (=> this module's jar is a fat jar) and AAR res/, assets/, R.txt, AndroidManifest.xml into target/aar/<g>__<a>/.
// Writes target/aar/libs.txt: one line per AAR "dir|package" in graph pre-order (nearest first).
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactRequest
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

def repoSystem = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def props = project.properties
def split = { String s -> (s ?: '').split(/[,\s]+/).findAll { it } }

// managed versions apply per extension: Gradle POMs name AAR deps sometimes with, sometimes without <type>aar</type>
def managed = (project.dependencyManagement?.dependencies ?: []).collectMany { d ->
  def exts = (d.type == null || d.type == 'jar' || d.type == 'aar') ? ['jar', 'aar'] : [d.type]
  exts.collect { ext -> new Dependency(new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', ext, d.version), null,
      null, (d.exclusions ?: []).collect { new Exclusion(it.groupId, it.artifactId, '*', '*') }) }
}
def ver = { String v -> new org.apache.maven.artifact.versioning.ComparableVersion(v) }
def rawSession = new org.eclipse.aether.DefaultRepositorySystemSession(rs)
rawSession.dependencyGraphTransformer = null   // keep every version seen, choose below
def userManaged = managed.collect { it.artifact.groupId + ':' + it.artifact.artifactId } as Set
// Gradle semantics (highest version wins, not Maven's nearest): collect the raw graph, pin every g:a to the
// highest version seen, collect again with those pins, until nothing changes.
def collect = { List<String> roots ->
  def pins = [:]
  def result = null
  for (int round = 0; round < 8; round++) {
    def req = new CollectRequest()
    roots.each { r -> def p = r.split(':'); req.addDependency(new Dependency(new DefaultArtifact(p[0], p[1], 'jar', p[2]), 'compile')) }
    req.managedDependencies = managed + pins.collectMany { ga, v -> def (g, a) = ga.split(':'); ['jar', 'aar'].collect { ext ->
        new Dependency(new DefaultArtifact(g, a, '', ext, v), null) } }
    req.repositories = repos
    def root = repoSystem.collectDependencies(rawSession, req).root
    def seen = new LinkedHashMap(); def max = [:]
    def visited = Collections.newSetFromMap(new IdentityHashMap())
    def walk
    walk = { n -> if (!visited.add(n)) return
      if (n.dependency != null) { def a = n.artifact; def k = a.groupId + ':' + a.artifactId
        if (!seen.containsKey(k)) seen[k] = a
        if (!max[k] || ver(a.version) > ver(max[k])) max[k] = a.version }
      n.children.each { walk(it) } }
    walk(root)
    def changed = max.findAll { k, v -> !userManaged.contains(k) && pins[k] != v }
    if (!changed) { result = seen.values() as List; break }
    pins.putAll(changed)
  }
  if (result == null) throw new RuntimeException('aar-deps: versions did not converge')
  result
}
def artifacts = collect(split(props['aar.roots']))
def excluded = [] as Set
def exRoots = split(props['aar.exclude.roots'])
if (exRoots) collect(exRoots).each { excluded << "${it.groupId}:${it.artifactId}" }
def skip = split(props['aar.skip'])   // g or g:a prefixes left out of the fat jar (e.g. kotlin stdlib, provided by the app)

def resolve = { a, String ext ->
  try { repoSystem.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(a.groupId, a.artifactId, '', ext, a.version), repos, null)).artifact.file }
  catch (Exception e) { null }
}
def classesDir = new File(project.build.outputDirectory); classesDir.mkdirs()
def aarDir = new File(project.build.directory, 'aar'); aarDir.mkdirs()
def skipEntry = { String n -> n.endsWith('/') || n == 'META-INF/MANIFEST.MF' || n ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/ || n.endsWith('module-info.class') }
def dups = []
def unzipClasses = { InputStream ins ->
  def zin = new ZipInputStream(ins)
  for (def e = zin.nextEntry; e != null; e = zin.nextEntry) {
    if (skipEntry(e.name)) continue
    def out = new File(classesDir, e.name); out.parentFile.mkdirs()
    if (e.name.startsWith('META-INF/services/') && out.exists()) { out << '\n'; out << zin.readAllBytes() }
    else if (out.exists()) { dups << e.name }   // first on the (graph-order) classpath wins, as with a real class path
    else out.bytes = zin.readAllBytes()
  }
}
// aapt v1 (Debian, Android 10) predates some values syntax that AGP now writes into AARs
def fixValuesForAapt1 = { String t ->
  t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
   .replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
   // framework attrs newer than API 29 (Debian's framework-res.apk): drop them from declare-styleable
   .replaceAll(/<attr\s+name="android:(lStar)"\s*\/>/, '')
}
// aapt v1 also lacks <macro> (inlined where referenced), <font> items in values, and a declare-styleable
// naming one attr twice (the repeat is dropped)
def fixResForAapt1 = { File res ->
  if (!res.directory) return
  // qualifiers past API 29 (Debian's framework-res.apk) name framework attrs that aapt can't find
  res.eachDir { d -> if (d.name ==~ /.*-v(3\d)(-.*)?/) d.deleteDir() }
  def macros = [:]
  def valuesFiles = []
  res.eachDir { d -> if (d.name.startsWith('values')) d.eachFileMatch(~/.*\.xml/) { valuesFiles << it } }
  valuesFiles.each { f ->
    def s = f.text
    (s =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    s = s.replaceAll(/<macro\s+name="[^"]+"\s*>[^<]*<\/macro>/, '')
    s = s.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
    s = s.replaceAll(/(<dimen\s+name="[^"]+"\s*>)[\d.]+%(<\/dimen>)/, '$10dp$2')   // fraction dimens
    s = s.replaceAll(/<font\s+name="([^"]+)"\s*>([^<]*)<\/font>/, '<item type="font" name="$1">$2</item>')
    s = s.replaceAll(/(?s)<declare-styleable\s+name="[^"]+"\s*>.*?<\/declare-styleable>/) { String block ->
      def seen = [] as Set
      block.replaceAll(/<attr\s+[^>]*?name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, name, rest -> seen.add(name) ? all : '' }
    }
    f.text = s
  }
  res.eachDir { d -> if (d.name.startsWith('layout')) d.eachFileMatch(~/.*\.xml/) { f ->   // forward @id references
    def s = f.text; if (s.contains('"@id/')) f.text = s.replace('"@id/', '"@+id/') } }
  if (macros) res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (!f.name.endsWith('.xml')) return
    def s = f.text
    if (s.contains('@macro/')) f.text = s.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
  }
}
def libs = new StringBuilder(); def report = new StringBuilder(); def missing = []
artifacts.each { a ->
  def ga = "${a.groupId}:${a.artifactId}"
  if (excluded.contains(ga)) return
  if (skip.any { ga == it || ga.startsWith(it.endsWith(':') ? it : it + ':') || a.groupId == it }) { report << "skip ${ga}:${a.version}\n"; return }
  def pom = resolve(a, 'pom')
  def packaging = pom ? ((pom.text =~ /<packaging>\s*([\w-]+)\s*<\/packaging>/).with { it.find() ? it.group(1) : 'jar' }) : 'jar'
  def f = packaging == 'aar' ? resolve(a, 'aar') : (packaging == 'pom' ? null : resolve(a, 'jar'))
  if (f == null && packaging != 'pom') f = resolve(a, packaging == 'aar' ? 'jar' : 'aar')
  if (f == null) { report << "none ${ga}:${a.version} (${packaging})\n"; if (packaging != 'pom') missing << "${ga}:${a.version}"; return }
  report << "${f.name.endsWith('.aar') ? 'aar ' : 'jar '} ${ga}:${a.version}\n"
  if (f.name.endsWith('.aar')) {
    def dir = new File(aarDir, "${a.groupId}__${a.artifactId}"); dir.mkdirs()
    def z = new ZipFile(f)
    z.entries().each { e ->
      if (e.directory) return
      if (e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) { z.getInputStream(e).withStream { unzipClasses(it) } }
      else if (e.name.startsWith('res/') || e.name.startsWith('assets/') || e.name in ['R.txt', 'AndroidManifest.xml', 'public.txt']) {
        def out = new File(dir, e.name); out.parentFile.mkdirs(); out.bytes = z.getInputStream(e).bytes
        if (e.name ==~ /res\/values[^\/]*\/[^\/]+\.xml/) out.text = fixValuesForAapt1(out.text)
      }
    }
    z.close()
    fixResForAapt1(new File(dir, 'res'))
    def man = new File(dir, 'AndroidManifest.xml')
    def pkg = man.exists() ? ((man.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : '' }) : ''
    libs << "${dir.name}|${pkg}|${new File(dir, 'res').exists()}\n"
  } else {
    f.withInputStream { unzipClasses(it) }
  }
}
new File(aarDir, 'libs.txt').text = libs.toString()
new File(aarDir, 'report.txt').text = report.toString()
new File(aarDir, 'duplicates.txt').text = dups.join('\n')
if (dups) log.warn("aar-deps: ${dups.size()} duplicate entries kept from the first artifact; see target/aar/duplicates.txt")
if (missing) throw new RuntimeException("aar-deps: could not download ${missing}")
log.info("aar-deps: ${artifacts.size()} artifacts, ${libs.readLines().size()} AARs; see ${aarDir}/report.txt")
