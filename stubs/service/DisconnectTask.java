// Stands for a service disconnect task: its connection manager.
package service;

public class DisconnectTask {
    public Object manager;
}
