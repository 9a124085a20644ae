package de.brilenor.tailwind.core.experimental

/** Carries an error out of a [monadic] block, where it is turned back into a failed computation. */
class DangerouslyInternalAppException(val error: Any) : Throwable()
