/*
 * Shortens stack traces longer than 1024 elements. It first tries the given filters in order and
 * falls back to the depth limiter if none of them reaches the bound. Traces of 1024 elements or
 * fewer are returned unchanged, without any filter running.
 */
package app.trace;

import app.util.StackDepthLimiter;

public class CompositeStackTraceFilter implements StackTraceFilter {
	public final StackTraceFilter[] filters;
	public final StackDepthLimiter limiter;

	public CompositeStackTraceFilter(
		int maxDepth, StackTraceFilter... filters
	) {
		this.filters = filters;
		limiter = new StackDepthLimiter(maxDepth);
	}

	@Override
  	public StackTraceElement[] filter(StackTraceElement[] trace) {
    	// The same array is returned, not a copy.
    	if (trace.length <= 1024) return trace;
    	StackTraceElement[] trimmed = trace;
    	// Each filter is tried on the original trace until one gets it short enough.
    	for (StackTraceFilter filter : filters) {
      		if (trimmed.length <= 1024) break;
      		// For example, with 2000 elements, if the first filter gives 1500 the second still
      		// gets all 2000, and a result of 900 ends the loop.
      		trimmed = filter.filter(trace);
    	}
    	// Also covers the case with no filters, where the untouched trace goes straight to the
    	// limiter.
    	if (trimmed.length > 1024) trimmed = limiter.limit(trimmed);
		return trimmed;
  	}
}
