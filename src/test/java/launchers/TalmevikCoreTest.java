/*
 * Tests the talmevik.core launcher in two ways: as a child java process told which namespace's
 * tests to run, checking the printed report, and in-process, checking its Object methods before
 * and after a Var root is bound.
 */
package launchers;

import static org.junit.Assert.*;

import clojure.lang.AFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.Test;

public class TalmevikCoreTest {
   @Test
   public void runsTheTestsOfTheNamedNamespace() throws Exception {
      String output = new ChildProcess("talmevik.core", "sample.math-test").output;
      assertTrue(output, output.contains("FAIL in (subtraction)"));
      // The summary spans two lines joined by the platform separator, so the match holds on any
      // OS.
      assertTrue(output, output.contains("Ran 2 tests containing 2 assertions."
            + System.lineSeparator() + "1 failures, 0 errors."));
   }

   @Test
   public void objectMethodsAreObjectsUnlessTheNamespaceBindsThem() {
      talmevik.core instance = new talmevik.core();
      assertEquals(instance, instance);
      assertNotEquals(instance, new talmevik.core());
      assertTrue(instance.toString().startsWith("talmevik.core@"));
      assertThrows(CloneNotSupportedException.class, instance::clone);

      Var toString = RT.var("ds-test-tools.core", "-toString");
      toString.bindRoot(new AFn() {
         public Object invoke(Object self) {
            return "bound toString";
         }
      });
      try {
         assertEquals("bound toString", instance.toString());
      } finally {
         // Unbinding restores the default so other tests in this JVM are unaffected.
         toString.unbindRoot();
      }
   }
}
