/*
 * Runs tools.io.core as a child process on files in a JUnit temporary folder, then checks the
 * output for two files and the failure for a missing path.
 */
package launchers;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolsIoCoreTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Test
   public void printsTheFilesInTheOrderGiven() throws Exception {
      File hello = folder.newFile(), world = folder.newFile();
      Files.writeString(hello.toPath(), "hello\n");
      Files.writeString(world.toPath(), "world\n");
      ChildProcess run = new ChildProcess("tools.io.core", hello.getPath(), world.getPath());
      assertEquals(0, run.exit);
      // This is an exact match because stderr is merged into the output, so any extra text fails
      // it.
      assertEquals("hello\nworld\n", run.output);
   }

   @Test
   public void aMissingFileFailsWithFileNotFoundException() throws Exception {
      // The path sits under the temporary folder but is never created.
      String missing = new File(folder.getRoot(), "missing.txt").getPath();
      ChildProcess run = new ChildProcess("tools.io.core", missing);
      assertNotEquals(0, run.exit);
      assertTrue(run.output, run.output.contains("java.io.FileNotFoundException: " + missing));
   }
}
