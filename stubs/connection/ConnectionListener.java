// Stand-in for Play services' connection-result listener (only its type is used).
package connection;

public interface ConnectionListener {
}
