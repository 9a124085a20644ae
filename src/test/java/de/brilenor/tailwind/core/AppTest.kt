/*
 * Tests that fold App chains built from ask, andThen, throwError, orElseOnNull and monadic against
 * an Int environment, and that Doc.text passes its text to fold.
 */
package de.brilenor.tailwind.core

import de.brilenor.tailwind.core.experimental.DangerouslyInternalAppException
import de.brilenor.tailwind.core.experimental.monadic
import de.brilenor.tailwind.core.experimental.orElseOnNull
import de.brilenor.tailwind.core.fmt.Doc
import org.junit.Assert.assertEquals
import org.junit.Test

@Suppress("DEPRECATION")
class AppTest {
  /**
   * Folds both outcomes into one string, so each assertion checks the branch and its content
   * together.
   */
  private fun App<Int, String, *>.result(env: Int) = fold(env, { "error $it" }, { "value $it" })

  @Test
  fun chainReadsEnvAndThrowErrorStopsIt() {
    val app = App.ask<Int, String>().andThen { if (it > 0) App.of(it + env) else throwError("neg") }
    // With env 2, ask gives 2, the first block gives 2 + 2 = 4, and the chained block gives 40.
    assertEquals("value 40", app.andThen { App.of(it * 10) }.result(2))
    // With env -1, throwError ends the chain, so the block that would call error("ran") is
    // skipped.
    assertEquals("error neg", app.andThen<Int> { error("ran") }.result(-1))
  }

  @Test
  fun orElseOnNullRunsFallbackOnlyOnNull() {
    val nullable = App.ask<Int, String>().andThen { App.of(if (it > 0) it else null) }
    val app = nullable.orElseOnNull { throwError("none $env") }
    assertEquals("value 3", app.result(3))
    assertEquals("error none -1", app.result(-1))
    // The infix form takes a plain App as fallback.
    assertEquals("value 7", (nullable orElseOnNull App.of(7)).result(-1))
  }

  @Test
  fun monadicReadsEnvAndTurnsThrownErrorIntoFailure() {
    val app = monadic<Int, String, Int> { if (env > 0) App.of(env) else throw DangerouslyInternalAppException("neg") }
    assertEquals("value 2", app.result(2))
    assertEquals("error neg", app.result(-1))
  }

  @Test
  fun docTextFoldHandsTextToHandler() = assertEquals(5, Doc.text("hello").fold { it.length })
}
