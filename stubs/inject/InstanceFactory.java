// Stand-in for Dagger's Factory: builds an instance on request.
package inject;

public interface InstanceFactory {
    Object get();
}
