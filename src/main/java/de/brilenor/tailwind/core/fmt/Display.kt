/*
 * Marks serializable types that can render themselves as a Doc.
 */
package de.brilenor.tailwind.core.fmt

import java.io.Serializable

interface Display: Serializable {
  fun display(): Doc
}
