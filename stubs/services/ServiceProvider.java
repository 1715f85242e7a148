// Stands for Play services' provider of a service object.
package services;

public interface ServiceProvider {
    Object zza();
}
