/*
 * Routes the standard Object methods and main of a Java class to Clojure functions in the
 * tools.io.core namespace. The Vars are interned by the static field initialisers before the
 * static block loads that namespace, whose code can bind them. Each call checks its Var at that
 * moment, and it uses the inherited Object behaviour when the Var is unbound or holds nil.
 */
package tools.io;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Each method calls the matching function in the Clojure namespace if it is bound,
// and otherwise falls back to the default behaviour.
public class core{
   private final static Var mainVar = Var.internPrivate("tools.io.core", "-main");
   private final static Var equalsVar = Var.internPrivate("tools.io.core", "-equals");
   private final static Var toStringVar = Var.internPrivate("tools.io.core", "-toString");
   private final static Var hashCodeVar = Var.internPrivate("tools.io.core", "-hashCode");
   private final static Var cloneVar = Var.internPrivate("tools.io.core", "-clone");
   static {
      try {
         // Any loading error escapes as an unchecked throw, so the class cannot be initialised.
         Util.loadWithClass("/tools/io/core", core.class);
      } catch(Throwable t) {throw Util.sneakyThrow(t);}
   }
   
   public boolean equals(Object obj) {
      Var v = equalsVar;
      Object ret = v.isBound()?v.get():null;
      // The return value is unboxed from Boolean, so the bound function must return a boolean and
      // not nil.
      return ret!=null ? (Boolean) ((IFn) ret).invoke(this, obj) : super.equals(obj);
   }
   public String toString() {
      Var v = toStringVar;
      Object ret = v.isBound()?v.get():null;
      // A bound -toString must return a String, or the cast throws ClassCastException.
      return (String) (ret!=null ? ((IFn) ret).invoke(this) : super.toString());
   }
   public int hashCode() {
      Var v = hashCodeVar;
      Object ret = v.isBound()?v.get():null;
      // Only a Number result is accepted, narrowed by intValue, e.g. 4294967297 gives 1.
      return ret!=null ? ((Number) ((IFn) ret).invoke(this)).intValue() : super.hashCode();
   }
   public Object clone() {
      try {
         Var v = cloneVar;
         Object ret = v.isBound()?v.get():null;
         // With no bound -clone, super.clone() throws CloneNotSupportedException because the class
         // is not Cloneable.
         return ret!=null ? ((IFn) ret).invoke(this) : super.clone();
      } catch(Throwable t) {throw Util.sneakyThrow(t);}
   }
   
   public static void main(String[] args) {
      Var v = mainVar;
      Object r = v.isBound()?v.get():null;
      if(r!=null){
         ((IFn)r).applyTo(RT.seq(args));
      } else {
         // main has no default behaviour, so running the class without a bound -main always fails
         // here.
         throw new UnsupportedOperationException("tools.io.core/-main not defined");
      }
   }
}
