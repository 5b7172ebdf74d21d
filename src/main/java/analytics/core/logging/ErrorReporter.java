package analytics.core.logging;

public interface ErrorReporter {
}
