/*
 * Holds a mutable, untyped parameter list and prints it as the class name followed by the list's
 * contents.
 */
package definition;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class DefinitionParameters {
   public final List parameters = new ArrayList();

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DefinitionParameters");
      // Prints a snapshot copy in bracketed form, for example "DefinitionParameters[a, b]".
      builder.append(CollectionsKt.toList(this.parameters));
      return builder.toString();
   }
}
