package app.signin.internal;

public final class SignInApiImpl implements n.g.a.b.b.a.f.a {
}
