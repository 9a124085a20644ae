/*
 * A serializable sealed document type, currently only text, read through fold with one handler per
 * case.
 */
package de.brilenor.tailwind.core.fmt

import java.io.Serializable

sealed class Doc : Serializable {
  data class Text(val content: String) : Doc()

  companion object {
    fun text(input: String): Doc =
      Text(input)
  }

  fun <B> fold(
    onText: (String) -> B
  ): B = when (this) {
    is Text -> onText(content)
  }
}
