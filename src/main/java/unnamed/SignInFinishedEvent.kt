package unnamed

import com.elritec.app.ui.sign_in.SignInItemViewModel

/** A day was signed in: [item] is its entry in the week. */
class SignInFinishedEvent(val item: SignInItemViewModel)
