// Stand-in for the dependency that a context-bound component is built with (only its type is used).
package components;

public interface ComponentDependency {
}
