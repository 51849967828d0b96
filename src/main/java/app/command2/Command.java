package app.command2;

public interface Command {
    void execute();
}
