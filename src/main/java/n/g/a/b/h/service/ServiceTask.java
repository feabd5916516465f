/*
 * Concrete ServiceTaskCall; it passes null to the parent constructor, which ignores its argument.
 */
package n.g.a.b.h.service;

public final class ServiceTask extends ServiceTaskCall
{

    public ServiceTask() {
        super(null);
    }
}
