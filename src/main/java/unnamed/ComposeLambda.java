/*
 * Composable function body that runs one of two rendering branches, chosen by kind. Kind 0 draws a
 * TextField for the selection container and gives it a nested content lambda. That lambda is a
 * kind 1 instance carrying the same three fields. Kind 1 provides the model holder through
 * ModelRegistry.current and renders a NavigatorAction built from the navigator and the state. Both
 * branches return the unit value.
 */
package unnamed;

public final class ComposeLambda implements ComposableFunction2 {

    public final byte kind;
    public final SelectionContainer state;
    public final ModelHolder model;
    public final ComposeArgs navigator;

    public ComposeLambda(SelectionContainer selectionContainer, ModelHolder modelHolder, ComposeArgs composeArgs) {
        this.kind = (byte) 0;
        this.state = selectionContainer;
        this.model = modelHolder;
        this.navigator = composeArgs;
    }

    /**
     * Parameter order alone selects this constructor rather than the other one, which sets kind to
     * 0. In invoke, any kind other than 0 falls to the default branch.
     */
    public ComposeLambda(ModelHolder modelHolder, ComposeArgs composeArgs, SelectionContainer selectionContainer) {
        this.kind = (byte) 1;
        this.model = modelHolder;
        this.navigator = composeArgs;
        this.state = selectionContainer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        byte selector = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        SelectionContainer selectionContainer = this.state;
        ComposeArgs composeArgs = this.navigator;
        ModelHolder modelHolder = this.model;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (selector) {
            case 0:
                // A set bit 0 in the changed flags forces execution. Otherwise, low two bits equal
                // to 2 let the composer skip, and skipToGroupEnd then keeps the slot table
                // aligned.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextField.render(selectionContainer, ComposableLambdaKt.composableLambda(201187952, new ComposeLambda(modelHolder, composeArgs, selectionContainer), composer), composer, 48);
                    result = unitValue;
                } else {
                    composer.skipToGroupEnd();
                    result = unitValue;
                }
                return result;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Layout.provide(ModelRegistry.current.provides(modelHolder), ComposableLambdaKt.composableLambda(1199015344, new NavigatorAction(composeArgs, selectionContainer), composer), composer, 56);
                    result = unitValue;
                } else {
                    composer.skipToGroupEnd();
                    result = unitValue;
                }
                return result;
        }
    }
}
