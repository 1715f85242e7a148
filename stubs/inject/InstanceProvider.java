// Stand-in for javax.inject.Provider: hands out an instance on request.
package inject;

public interface InstanceProvider {
    Object get();
}
