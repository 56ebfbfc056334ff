/*
 * Adapts a ConnectionRef that holds a DatabaseConnection to ConnectionScope: each withTransaction
 * call wraps the connection's current raw connection in fresh adapters and runs the block on it,
 * and close closes that connection.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionWrapper2 implements ConnectionScope
{
    public final ConnectionRef holder;

    public ConnectionWrapper2(final ConnectionRef holder) {
        this.holder = holder;
    }

    @Override
    public final Object withTransaction(final boolean b, final ComposableFunction2 composableFunction2, final ContinuationBase continuationBase) {
        return composableFunction2.invoke(new TransactionConnection(new RawConnectionAdapter(((DatabaseConnection)holder.value).rawConnection())), continuationBase);
    }

    @Override
    public final void close() throws IOException {
        ((DatabaseConnection)holder.value).close();
    }
}
