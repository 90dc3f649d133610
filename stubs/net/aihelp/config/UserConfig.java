/*
 * Stand-in for AIHelp's net.aihelp.config.UserConfig (the AIHelp version the code is written for
 * is not served): the user the customer service talks to.
 */
package net.aihelp.config;

public class UserConfig {

    private final String userId;
    private final String userName;

    private UserConfig(Builder builder) {
        userId = builder.userId;
        userName = builder.userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public static class Builder {

        private String userId;
        private String userName;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}
