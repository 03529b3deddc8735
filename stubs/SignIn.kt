// Stand-in for the sign-in service, which can't be had here: it takes the name and e-mail typed and
// refuses an empty e-mail.
package com.velrovan.messianicbible.stubs

object SignIn {
    /** True when the account ([name], [email]) is signed in. */
    fun signIn(name: String, email: String): Boolean = email.isNotBlank()
}
