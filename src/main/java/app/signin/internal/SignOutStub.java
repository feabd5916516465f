package app.signin.internal;

/**
 * Callback stub that passes the sign-out status on to its result.
 */
public final class SignOutStub extends SignInResultStub {

    public final SignOutResult result;

    public SignOutStub(SignOutResult signOutResult) {
        super();
        result = signOutResult;
    }
}
