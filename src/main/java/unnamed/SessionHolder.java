/*
 * Holds a SessionOwner. requireConnection casts the owner's connection, passes it and then its
 * session through checkNotNull, and returns the session. self refers to this instance.
 */
package unnamed;

public final class SessionHolder {

    public final SessionHolder self = this;
    public final SessionOwner owner;

    public SessionHolder(SessionOwner sessionOwner) {
        this.owner = sessionOwner;
    }

    public final Session requireConnection() {
        Connection connection = (Connection) this.owner.connection;
        ResultKt.checkNotNull(connection);
        Session session = connection.session();
        ResultKt.checkNotNull(session);
        return session;
    }
}
