package app.request.option;

public interface ErrorHandler {
}
