/**
 * Implements Connection with a sendObject that discards every object.
 */
class NullConnection implements Connection{
    @Override
    public void sendObject(Object obj) {
    }
}
