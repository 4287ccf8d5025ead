/*
 * Tests Main end to end by running it as a separate JVM in an empty temporary folder, then
 * checking the CipherText.txt it writes and the text it prints.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    //Runs Main in its own JVM in the temporary folder and returns what it printed
    private String runMain() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Reusing this JVM's class path lets the child find Main, and the working directory makes
        // Main's relative file names resolve inside the temporary folder.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "Main")
                .directory(folder.getRoot()).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot block on a full pipe.
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        return output;
    }

    @Test
    public void encryptsPlainTextIntoCipherTextKeepingNewLinesAndWarningOnce() throws Exception {
        Files.writeString(folder.getRoot().toPath().resolve("PlainText.txt"), "Hello, World!\n\n");
        String output = runMain();
        assertEquals("RYgu'Tun 4BHj\n\n", Files.readString(folder.getRoot().toPath().resolve("CipherText.txt")));
        // The limit of -1 keeps trailing empty pieces, so pieces minus one counts the warning even
        // when it ends the output.
        assertEquals(1, output.split("WARNING: The PlainText.txt file", -1).length - 1);
    }

    @Test
    public void missingPlainTextPrintsError() throws Exception {
        // No PlainText.txt is written here, so the folder is empty when Main runs.
        assertTrue(runMain().startsWith("Error: java.io.FileNotFoundException"));
    }
}
