package app.tasks;

/**
 * An {@link OnSuccessListener} that cancels the held task once the observed task succeeds.
 */
public final class CompletionTrigger implements OnSuccessListener {
    public final CompleterHolder holder;

    @Override
    public final void onSuccess(final Object result) {
        this.holder.completion.task.cancel();
    }

    public CompletionTrigger(final CompleterHolder holder) {
        this.holder = holder;
    }
}
