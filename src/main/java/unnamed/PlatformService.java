package unnamed;

/**
 * The host platform's service that hears of the chosen client type (GameScreen12). The desktop
 * host has none: PlatformHelper.getService() is then null and the choice is only stored.
 */
public interface PlatformService {
   void onClientTypeChanged(int clientType);
}
