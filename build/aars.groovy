// Puts each AAR's classes on the class paths: unpacks it under target/aars/<group>-<artifact>/
// and points the artifact at its classes.jar (its res is linked by build/resources.py).
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = new File(project.build.directory, 'aars')
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.extension = 'jar'
handler.language = 'java'
def ant = new groovy.ant.AntBuilder()
ant.project.buildListeners.toList().each { ant.project.removeBuildListener(it) }
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(base, "${a.groupId}-${a.artifactId}")
    def classes = new File(dir, 'classes.jar')
    def coordinates = new File(dir, 'coordinates')
    if (!coordinates.exists() || coordinates.text != "${a.groupId}:${a.artifactId}:${a.version}") {
        ant.delete(dir: dir)
        ant.unzip(src: a.file, dest: dir)
        coordinates.text = "${a.groupId}:${a.artifactId}:${a.version}"
        if (!classes.exists()) {
            ant.jar(destfile: classes) { }
        }
    }
    a.file = classes
    a.artifactHandler = handler
}
