package launchers;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.ArrayList;
import java.util.List;

// Runs a launcher class the way a user does: a child java process on the test classpath.
final class ChildProcess {
   final int exit;
   final String output;

   ChildProcess(String mainClass, String... args) throws Exception {
      List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"), mainClass));
      command.addAll(List.of(args));
      // Stderr is merged in, so exception traces appear in output.
      Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
      // Output is drained before waiting, or a child that fills the pipe buffer blocks forever.
      output = new String(process.getInputStream().readAllBytes(), UTF_8);
      exit = process.waitFor();
   }
}
