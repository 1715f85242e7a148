// Stands for the owner of loaders (a LoaderManager's host).
package loaders;

public interface LoaderOwner {
}
