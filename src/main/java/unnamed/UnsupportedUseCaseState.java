/*
 * Wraps one unsupported use case as a value. equals and hashCode delegate to the wrapped useCase,
 * so two instances holding equal use cases are equal and hash alike. toString prints the value as
 * UnsupportedUseCase(unsupportedUseCase=...).
 */
package unnamed;

public final class UnsupportedUseCaseState implements FeatureState {
    public final UseCaseItem useCase;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnsupportedUseCaseState) {
                if (!this.useCase.equals(((UnsupportedUseCaseState) obj).useCase)) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    public UnsupportedUseCaseState(UseCaseItem unsupportedUseCase2) {
        this.useCase = unsupportedUseCase2;
    }

    @Override
    public final int hashCode() {
        return this.useCase.hashCode();
    }

    @Override
    public final String toString() {
        String string2 = "UnsupportedUseCase(unsupportedUseCase=";
        String string3 = ")";
        return string2 + this.useCase + string3;
    }
}
