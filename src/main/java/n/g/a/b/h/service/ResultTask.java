package n.g.a.b.h.service;

/**
 * Links a ServiceTask to its callback stub so that ResultStub can reach the task's completer.
 */
public final class ResultTask extends n.g.a.b.h.service.ResultStub
{

    public final n.g.a.b.h.service.ServiceTask task;

    public ResultTask(n.g.a.b.h.service.ServiceTask task)
    {
        this.task = task;
    }
}
