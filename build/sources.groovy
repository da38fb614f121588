// Copies the project's sources (src/main/java) into target/main-src, leaving out each path listed in
// build/excluded-sources.txt (one path a line, relative to src/main/java): second copies of classes that are built
// from their main file (README).
def root = new File(project.basedir, '..').canonicalFile
def src = new File(root, 'src/main/java')
def out = new File(project.build.directory, 'main-src')
def listFile = new File(session.userProperties['excluded.list'] ?: project.properties['excluded.list'])
def excluded = listFile.exists() ? listFile.readLines().collect { it.trim() }.findAll { it && !it.startsWith('#') } as Set : [] as Set
out.deleteDir(); out.mkdirs()
int n = 0
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  def rel = src.toPath().relativize(f.toPath()).toString()
  if (excluded.contains(rel)) return
  def dest = new File(out, rel); dest.parentFile.mkdirs(); dest.bytes = f.bytes; n++
}
log.info("sources: ${n} files copied, ${excluded.size()} left out (build/excluded-sources.txt)")
